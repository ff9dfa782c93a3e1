package app.lifecycle

/** A listener a LifecycleDispatcher holds while its owner is at least in a given state. */
interface StateListener
