package coil.base;

@SuppressWarnings("ALL")
public final class R {
  private R() {}

  public static final class id {
    public static final int coil_request_manager;

    static {
      coil_request_manager = 0x7f0a016c;
    }

    private id() {}
  }
}
