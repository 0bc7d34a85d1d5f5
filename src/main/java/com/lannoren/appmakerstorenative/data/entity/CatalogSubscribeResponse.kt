/*
 * Single flag, false unless the JSON sets subscribed to true.
 */
package com.lannoren.appmakerstorenative.data.entity

class CatalogSubscribeResponse(var subscribed: Boolean = false)
