/*
 * Base for analytics requests holding the app id; the copy constructor lets each request type take
 * the id from an existing request.
 */
package app.report

/**
 * What every request to the analytics server carries: the app id of the instance sending it.
 * Each request type copies it from the base request it is made from.
 */
open class BaseRequest(val appId: String) {

    constructor(baseRequest: BaseRequest) : this(baseRequest.appId)
}
