package fi.lordazo.database;

public final class R {
  public static final class string {
  }
}
