/*
 * A subscription's id and its status string.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subshistory

class Subscription(var id: Long = 0, var status: String? = null)
