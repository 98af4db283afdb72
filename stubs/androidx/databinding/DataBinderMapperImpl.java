/* Stand-in for androidx.databinding.DataBinderMapperImpl, which the androidx data-binding compiler
 * generates for an app (not served): registers the app's mapper, app.binding.DataBinderMapperImpl
 * (and through it the mappers it depends on), with the runtime's DataBindingUtil. It is loaded by name so
 * that this file does not depend on every generated binding class. */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("app.binding.DataBinderMapperImpl");
    }
}
