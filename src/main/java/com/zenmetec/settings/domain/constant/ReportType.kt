package com.zenmetec.settings.domain.constant

/**
 * Retained at runtime; its companion holds the string values passed as the report type.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
annotation class ReportType {
    companion object {
        /** Intent bundle value report type for x report type **/
        const val X_REPORT = "x_report_type"

        /** Intent bundle value report type for z report type **/
        const val Z_REPORT = "z_report_type"
    }
}
