package app.workouts.exercises;

/**
 * One Exercises row. The Exercise column is the English name and also names the picture
 * assets/images/<imageName>.gif.
 */
public final class Exercise {
    public final String imageName;
    public final String arName;
    public final String steps;
    public final String level;
    public final String enSteps;

    public Exercise(String name, String arName, String steps, String level, String enSteps) {
        this.imageName = name;
        this.arName = arName;
        this.steps = steps;
        this.level = level;
        this.enSteps = enSteps;
    }
}
