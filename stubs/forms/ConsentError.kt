// Stand-in for Google UMP's FormError (user-messaging-platform is not served).
package forms

class ConsentError(@JvmField val message: String)
