/*
 * A message template: its id and message text.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

class NotificatorTemplate(var id: Long = 0, var message: String? = null)
