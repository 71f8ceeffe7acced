package exercises;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z_2;

/**
 * Holds the section number and a mediator that publishes the mapped string whenever the number
 * changes.
 */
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
        z_2 mappingObserver = new z_2(result, sectionTitleMapper);
        MediatorLiveData.Source source = new MediatorLiveData.Source<>(mutable, mappingObserver);
        MediatorLiveData.Source existing = (MediatorLiveData.Source) result.l.b(mutable, source);
        // Re-adding the same source is accepted only with the same observer; a different one
        // throws.
        if (existing != null && existing.b != mappingObserver) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        if (existing == null && result.c > 0) {
            mutable.e(source);
        }

        this.mediator = result;
    }
}
