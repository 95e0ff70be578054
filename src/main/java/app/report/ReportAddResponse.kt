/*
 * The override replaces the data class's generated toString, labelling success as isSuccess.
 */
package app.report

data class ReportAddResponse(val success: Boolean) {
    override fun toString(): String {
        return "ReportAddResponse(isSuccess=$success)"
    }
}
