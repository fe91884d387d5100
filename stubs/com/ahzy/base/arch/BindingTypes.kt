// Replacement helper of the app framework: finds and inflates the binding class a screen names as its first type argument.
package com.ahzy.base.arch

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Walks the generic superclasses of [screen] up to [base], resolving type variables on the way, and returns the
 * class given for [base]'s first type parameter.
 */
internal fun bindingClassOf(screen: Any, base: Class<*>): Class<*> {
    val resolved = HashMap<TypeVariable<*>, Type>()
    var type: Type? = screen.javaClass.genericSuperclass
    while (type != null) {
        val raw = (if (type is ParameterizedType) type.rawType else type) as Class<*>
        if (type is ParameterizedType) {
            raw.typeParameters.zip(type.actualTypeArguments).forEach { (param, arg) ->
                resolved[param] = (arg as? TypeVariable<*>)?.let { resolved[it] } ?: arg
            }
        }
        if (raw == base) break
        type = raw.genericSuperclass
    }
    return when (val binding = resolved[base.typeParameters[0]]) {
        is Class<*> -> binding
        is ParameterizedType -> binding.rawType as Class<*>
        else -> error("${screen.javaClass.name} names no binding class for ${base.simpleName}")
    }
}

/** Calls the binding class's static `inflate` with [types] and [args]. */
@Suppress("UNCHECKED_CAST")
internal fun <VB> inflateBinding(bindingClass: Class<*>, types: Array<Class<*>>, vararg args: Any?): VB =
    bindingClass.getMethod("inflate", *types).invoke(null, *args) as VB
