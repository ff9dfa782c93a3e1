package app.channel

// Creates the segment that follows prev, bound to the same owner.
object SegmentFactory : (Long, ChannelSegment) -> ChannelSegment {
    /**
     * The segment starts with zero pointers and throws if prev.next is null.
     */
    override fun invoke(id: Long, prev: ChannelSegment): ChannelSegment = ChannelSegment(id, prev, prev.next!!, pointers = 0)
}
