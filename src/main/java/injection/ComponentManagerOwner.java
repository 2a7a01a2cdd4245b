package injection;

/** A fragment that holds its Hilt component manager: the same type as the activities'. */
public interface ComponentManagerOwner extends component.ComponentManagerOwner {
}
