/*
 * Immutable data for a grid cell: title, subtitle and two resource ids.
 */
package com.belvoro.yydqbfq.bean

data class IndexGridBean(val title: String, val bgRes: Int, val subRes: Int, val subtitle: String)
