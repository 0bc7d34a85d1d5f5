/*
 * Holds the error and message fields of an answer; either may be null.
 */
package com.lannoren.appmakerstorenative.data.entity

class ErrorResponse(var error: String? = null, var message: String? = null)
