/*
 * Holds a page's section number and derives a display string from it. The constructor wires
 * sectionNumber into the mediator through SectionTitleMapper, so while the mediator is observed,
 * setting sectionNumber to 2 makes it emit "Section 2".
 */
package exercises;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SectionViewModel extends ViewModel {
    public MediatorLiveData<String> mediator;
    public MutableLiveData<Integer> sectionNumber;

    public SectionViewModel() {
        super();
        MutableLiveData<Integer> mutable = new MutableLiveData<>();
        this.sectionNumber = mutable;

        SectionTitleMapper sectionTitleMapper = new SectionTitleMapper();
        MediatorLiveData<String> result = new MediatorLiveData<>();

        // Registers sectionNumber as a source of the mediator, mapped through sectionTitleMapper
        result.addSource(mutable, value -> result.setValue(sectionTitleMapper.apply(value)));

        this.mediator = result;
    }
}
