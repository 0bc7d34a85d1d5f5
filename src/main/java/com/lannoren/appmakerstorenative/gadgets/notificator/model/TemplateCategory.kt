/*
 * A category's id and name, without its templates.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

class TemplateCategory(var id: Long = 0, var name: String? = null)
