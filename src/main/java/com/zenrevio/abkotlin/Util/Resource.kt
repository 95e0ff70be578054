/*
 * Wraps the result of one API call so a screen can branch on its subclass. Success carries the
 * data, and Error carries the HTTP code and the message. The other states carry only an optional
 * message, and Status also carries a code.
 */
package com.zenrevio.abkotlin.Util

/**
 * State of one API call as the screens read it: data on success, the HTTP code and message on an
 * error. Most screens match only Success, Error and Loading in a when without else, and
 * DailyOffersActivity also the screen states below Loading, so the class is abstract, not sealed.
 */
abstract class Resource<T>(
    val data: T? = null,
    val message: String? = null,
    val code: Int? = null
) {
    class Success<T>(data: T) : Resource<T>(data)
    /**
     * Data stays null unless the caller passes it along, so a screen reading data after an error
     * gets nothing by default.
     */
    class Error<T>(code: Int?, message: String?, data: T? = null) : Resource<T>(data, message, code)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class Not_Found<T>(message: String? = null) : Resource<T>(null, message)
    class Maintainance<T>(message: String? = null) : Resource<T>(null, message)
    class Internet_Connectivity<T>(message: String? = null) : Resource<T>(null, message)
    class Gif<T>(message: String? = null) : Resource<T>(null, message)
    class Product_Validity_Date<T>(message: String? = null) : Resource<T>(null, message)
    class Status<T>(code: Int?, message: String? = null) : Resource<T>(null, message, code)
    class Force_Upgrade<T>(message: String? = null) : Resource<T>(null, message)
}
