// Stand-in for the request-conversion helpers of androidx privacy-sandbox ads-adservices (not on the
// build's classpath), as the tree's copy of the Measurement manager calls them: with no arguments and
// no result there is nothing for them to convert.
package compat

object ParamsConverter {
    fun convertSourceParams() {}

    fun convertWebTriggerParams() {}

    fun convertAttributionReportParams() {}
}
