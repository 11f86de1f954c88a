/*
 * Defines the query kinds as an enum, so a when over them can be exhaustive.
 */
package com.zenmetec.commons

/**
 * What to read from the KFC Oracle POS: the outlet's region code or the current transaction date.
 */
enum class KFCQueryType {
    QUERY_TYPE_REGION_CODE,
    QUERY_TYPE_TRANS_DATE
}
