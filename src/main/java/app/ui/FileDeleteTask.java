/*
 * A FileCleaner whose delete force-removes the given file through FileRemover and always reports
 * success. dispatch maps a reduced id of 3 to delete and sends everything else to the parent.
 */
package app.ui;

import java.io.File;

public class FileDeleteTask extends FileCleaner {
  public FileDeleteTask() {
    super("");
  }

  /**
   * 删除指定文件
   * @param pathname 路径
   * @return 始终为 true
   */
  @Override
  public boolean delete(File pathname) {
    // The return value does not depend on the outcome of forceDelete.
    FileRemover.forceDelete(pathname);
    return true;
  }

  @Override
  public Object dispatch(int methodId, Object... args) {
    int id = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (id) {
      case 3:
        return delete((File) args[0]);
      default:
        return super.dispatch(id, args);
    }
  }
}
