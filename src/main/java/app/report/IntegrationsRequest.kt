/*
 * Request holding an enabled flag and an integration list. The base request is passed on to
 * BaseRequest's constructor.
 */
package app.report

import app.integration.Integration

class IntegrationsRequest(
    val baseRequest: BaseRequest,
    val enabled: Boolean,
    val integrations: List<Integration>
): BaseRequest(baseRequest)
