package unnamed;

import java.util.List;

/**
 * A piece of a shape group: a path, a fill, a nested group.
 */
public interface Content {
  /** Lets the content see its siblings, those drawn before it and those drawn after it. */
  void addContents(List<Content> contentsBefore, List<Content> contentsAfter);

  String getName();
}
