package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Joins the paths before it in its group into one: added together, or combined by a Path.Op.
 */
public class MergePathsContent implements PathContent {
  public final Path path = new Path();
  public final List<PathContent> pathContents = new ArrayList<>();
  public final String name;
  /** Null: the paths are added together. */
  public final Path.Op op;

  public MergePathsContent(String name, Path.Op op) {
    this.name = name;
    this.op = op;
  }

  /**
   * Walks back from the end of the contents to this one, then takes the path contents before it
   * out of the list, keeping their order.
   */
  public void absorbContent(ListIterator<Content> contents) {
    while (contents.hasPrevious() && contents.previous() != this) {
    }
    while (contents.hasPrevious()) {
      Content content = contents.previous();
      if (content instanceof PathContent) {
        pathContents.add(0, (PathContent) content);
        contents.remove();
      }
    }
  }

  @Override
  public void addContents(List<Content> contentsBefore, List<Content> contentsAfter) {
  }

  /** The first path, then each next one added or combined with it by op. */
  @Override
  public Path getPath() {
    path.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      Path next = pathContents.get(i).getPath();
      if (i == 0 || op == null) {
        path.addPath(next);
      } else {
        path.op(next, op);
      }
    }
    return path;
  }

  @Override
  public String getName() {
    return name;
  }
}
