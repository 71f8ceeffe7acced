package m3;

public class a_2 {
}
