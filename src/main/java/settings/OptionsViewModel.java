/*
 * A ViewModel subclass with no fields or methods of its own.
 */
package settings;

import androidx.lifecycle.ViewModel;

public class OptionsViewModel extends ViewModel {
}
