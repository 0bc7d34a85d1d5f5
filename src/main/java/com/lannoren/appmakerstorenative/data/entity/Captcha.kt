/*
 * Pairs a captcha id with the image string from its answer.
 */
package com.lannoren.appmakerstorenative.data.entity

class Captcha(var id: Long = 0, var image: String? = null)
