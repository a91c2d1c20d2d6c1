package s1;

/** The view binding type under the name the app/binding classes implement. */
public interface a_2 extends androidx.viewbinding.ViewBinding {}
