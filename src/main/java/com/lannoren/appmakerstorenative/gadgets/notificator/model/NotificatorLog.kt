/*
 * A message log entry: its id and message text.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

class NotificatorLog(var id: Long = 0, var message: String? = null)
