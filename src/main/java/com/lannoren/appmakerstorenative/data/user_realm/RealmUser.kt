/*
 * Signed-in user fields, including the apiSessionToken returned at login.
 */
package com.lannoren.appmakerstorenative.data.user_realm

class RealmUser(
        var id: Long = 0,
        var email: String? = null,
        var name: String? = null,
        var apiSessionToken: String? = null
)
