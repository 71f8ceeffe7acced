package exercises;

/**
 * Mapping function from the section number to the string held by the section's mediator.
 */
public final class SectionTitleMapper
        implements m.a_2<Integer, String> {
}
