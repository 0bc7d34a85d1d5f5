/*
 * Model with a single id, zero until JSON or a caller sets it.
 */
package com.lannoren.appmakerstorenative.data.entity

class AppCredentials(var id: Long = 0)
