/*
 * A template category: its id, name and TemplateItem list.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

class Template(var id: Long = 0, var name: String? = null, var templates: List<TemplateItem> = listOf())
