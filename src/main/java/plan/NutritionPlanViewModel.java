/*
 * A ViewModel subclass that holds no state and adds no methods.
 */
package plan;

import androidx.lifecycle.ViewModel;

public class NutritionPlanViewModel extends ViewModel {
}
