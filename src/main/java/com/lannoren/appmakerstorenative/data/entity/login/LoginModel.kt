/*
 * Email and password, serialized as the JSON body for sign-in.
 */
package com.lannoren.appmakerstorenative.data.entity.login

class LoginModel(var email: String? = null, var password: String? = null)
