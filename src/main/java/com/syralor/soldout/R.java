package com.syralor.soldout;

public final class R {
  public static final class anim {
  }

  public static final class animator {
  }

  public static final class array {
  }

  public static final class attr {
  }

  public static final class bool {
  }

  public static final class color {
  }

  public static final class dimen {
  }

  public static final class drawable {
  }

  public static final class font {
  }

  public static final class id {
  }

  public static final class integer {
  }

  public static final class interpolator {
  }

  public static final class layout {
  }

  public static final class menu {
  }

  public static final class mipmap {
  }

  public static final class plurals {
  }

  public static final class raw {
  }

  public static final class string {
  }

  public static final class style {
  }

  public static final class styleable {
    public static final int[] attrIdsFirst = {
      2130969271, 2130969272, 2130969273
    };

    public static final int[] attrIdsSecond = {
      2130969415, 2130969849, 2130970168
    };

    public static final int[] attrIdsThird = {
      2130969845
    };
  }

  public static final class xml {
  }
}
