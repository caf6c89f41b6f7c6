/*
 * Reflection helpers for the base classes. One finds a fragment by its class-name tag or builds a
 * new one, one finds a generic type argument of the caller's class, and one maps a binding class
 * to its layout resource id.
 */
package com.brirarel.lib.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.ParameterizedType

/**
 * The tag looked up is the class's full name; when nothing has that tag, a new instance comes from
 * the no-arg constructor and is not added to fm.
 */
fun <T : Fragment> getFragment(fm: FragmentManager, clazz: Class<T>): T =
    clazz.cast(fm.findFragmentByTag(clazz.name)) ?: clazz.newInstance()

@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(base: Class<*>): Class<T> {
    var c: Class<*> = javaClass
    while (true) {
        (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && base.isAssignableFrom(it)) return it as Class<T>
        }
        c = c.superclass
    }
}

internal fun layoutIdOf(binding: Class<*>): Int {
    // Example: ActivityAboutUsBinding loses the suffix to give ActivityAboutUs, gets underscores
    // before inner capitals to give Activity_About_Us, and becomes activity_about_us.
    val name = binding.simpleName.removeSuffix("Binding").replace(Regex("(?<!^)(?=[A-Z])"), "_").lowercase()
    // The R$layout class is looked up in the package before ".databinding.", so
    // com.brirarel.lib.databinding.X resolves against com.brirarel.lib.R$layout.
    return Class.forName(binding.name.substringBefore(".databinding.") + ".R\$layout").getField(name).getInt(null)
}
