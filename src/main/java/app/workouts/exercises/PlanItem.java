/*
 * Holds one plan day as final fields: a numeric category, the Arabic name and title, the English
 * name and title, and an image name.
 */
package app.workouts.exercises;

/**
 * One PlansDays row. An englishTitle of "Rest" marks a rest day.
 */
public final class PlanItem {
    public final int category;
    public final String arabicName;
    public final String arabicTitle;
    public final String englishName;
    public final String englishTitle;
    public final String imageName;

    public PlanItem(Integer id, String name, String muscle, String enName, String enMuscle, String imgName) {
        // Unboxes the id, so a null id throws NullPointerException.
        this.category = id;
        this.arabicName = name;
        this.arabicTitle = muscle;
        this.englishName = enName;
        this.englishTitle = enMuscle;
        this.imageName = imgName;
    }
}
