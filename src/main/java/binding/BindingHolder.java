package binding;

import androidx.viewbinding.ViewBinding;

/**
 * The interface every generated binding of the app implements: the root view of the inflated
 * layout.
 */
public interface BindingHolder extends ViewBinding {
}
