package com.velriro.ccsk.utils.common

import java.math.BigDecimal

// Kotlin entry points for the Kotlin beans; the rules live in the Java MoneyFormatExtKt.
fun getAmountUnit(amount: BigDecimal, unit: String): String = MoneyFormatExtKt.getAmountUnit(amount, unit)

fun getPriceUnit(scheme: String, rentalIntent: String, price: BigDecimal, priceUnit: String): String =
    MoneyFormatExtKt.getPriceUnit(scheme, rentalIntent, price, priceUnit)

// The receiver is the scheme, e.g. "SCHEME_OFFICE".getPriceUnit(...)
@JvmName("schemePriceUnit")
fun String.getPriceUnit(rentalIntent: String, price: BigDecimal, priceUnit: String): String =
    MoneyFormatExtKt.getPriceUnit(this, rentalIntent, price, priceUnit)
