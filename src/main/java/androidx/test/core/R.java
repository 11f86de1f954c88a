package androidx.test.core;

@SuppressWarnings("ALL")
public final class R {
  private R() {}

  public static final class id {
    public static final int view_tree_lifecycle_owner = 0x7f0a06f2;

    private id() {}
  }

  public static final class style {
    public static final int WhiteBackgroundDialogTheme = 0x7f140329;

    public static final int WhiteBackgroundTheme = 0x7f14032a;

    private style() {}
  }
}
