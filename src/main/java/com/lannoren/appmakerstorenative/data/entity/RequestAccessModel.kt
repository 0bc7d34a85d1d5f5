/*
 * Email and name sent when asking for access; both are nullable.
 */
package com.lannoren.appmakerstorenative.data.entity

class RequestAccessModel(var email: String? = null, var name: String? = null)
