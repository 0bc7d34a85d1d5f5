/*
 * Name, email and password; null fields are left out of the JSON.
 */
package com.lannoren.appmakerstorenative.data.entity.login

class SignUpModel(var name: String? = null, var email: String? = null, var password: String? = null)
