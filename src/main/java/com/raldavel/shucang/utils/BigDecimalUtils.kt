package com.raldavel.shucang.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Exact arithmetic for money in points (1 yuan = 100 points). Any Int, Long or Double goes in, a
 * Double comes out: div(125, 10.0) is 12.5.
 */
object BigDecimalUtils {

    /**
     * Goes through toString, so 0.1 stays exactly 0.1: add(0.1, 0.2) gives 0.3, not
     * 0.30000000000000004.
     */
    private fun decimal(value: Number) = BigDecimal(value.toString())

    fun add(v1: Number, v2: Number): Double = decimal(v1).add(decimal(v2)).toDouble()

    fun sub(v1: Number, v2: Number): Double = decimal(v1).subtract(decimal(v2)).toDouble()

    fun mul(v1: Number, v2: Number): Double = decimal(v1).multiply(decimal(v2)).toDouble()

    /** Kept to 10 decimals, rounded half up. */
    fun div(v1: Number, v2: Number): Double = decimal(v1).divide(decimal(v2), 10, RoundingMode.HALF_UP).toDouble()
}
