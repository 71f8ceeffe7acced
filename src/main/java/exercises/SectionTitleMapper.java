package exercises;

/**
 * Mapping function from the section number to the string held by the section's mediator.
 */
public final class SectionTitleMapper
        implements androidx.arch.core.util.Function<Integer, String> {
    @Override
    public String apply(Integer sectionNumber) {
        return "Section " + sectionNumber;
    }
}
