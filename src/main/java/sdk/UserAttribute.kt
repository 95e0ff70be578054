/*
 * Holds one user attribute as a name, an untyped value and its declared type.
 */
package sdk

import payload.AttributeType

class UserAttribute(val name: String, val value: Any, val type: AttributeType) {

    override fun toString(): String {
        return "UserAttribute(name=$name, value=$value, type=$type)"
    }
}
