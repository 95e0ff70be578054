/*
 * Bundles one instance's meta and config, and names its logger "Analytics_" followed by the
 * instance id.
 */
package app.sdk

import logging.Logger2

/**
 * One analytics instance: its identity, its event rules and its logger.
 */
class SdkInstance(val instanceMeta: SdkMeta, val config: InstanceConfig) {
    val logger = Logger2("Analytics_" + instanceMeta.instanceId)
}
