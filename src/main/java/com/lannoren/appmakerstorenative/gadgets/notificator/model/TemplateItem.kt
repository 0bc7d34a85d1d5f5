/*
 * One template's id and text inside a Template category.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

class TemplateItem(var id: Long = 0, var text: String? = null)
