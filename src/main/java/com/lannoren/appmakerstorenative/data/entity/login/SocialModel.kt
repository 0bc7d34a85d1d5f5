/*
 * Provider, uid and token used to link a social account.
 */
package com.lannoren.appmakerstorenative.data.entity.login

class SocialModel(var provider: String? = null, var uid: String? = null, var token: String? = null)
