package callback

/**
 * EventBus event posted by the train detail when an order has been placed, just before the
 * screen closes (type 2).
 */
class HomeFragmentBackKeyCallback(val type: Int)
