/*
 * Holds one name/value pair of a form body; integer values are kept as decimal text.
 */
package com.lanrora.dota.video.api;

import java.io.File;
import java.io.Serializable;

public class PostParameter
  implements Serializable, Comparable
{
  String name;
  String value;
  private File file = null;

  public PostParameter(String name, String value)
  {
    this.name = name;
    this.value = value;
  }

  public PostParameter(String name, int value)
  {
    this.name = name;
    this.value = String.valueOf(value);
  }

  public int compareTo(Object o)
  {
    PostParameter other = (PostParameter)o;
    // Sorts by name, then by value to break ties, both compared as strings, so "10" sorts before
    // "9".
    int i = this.name.compareTo(other.name);
    if (i == 0)
      i = this.value.compareTo(other.value);
    return i;
  }

  public int hashCode()
  {
    // Combines name and value with multiplier 31, then adds the file's hash, or 0 when there is no
    // file.
    int i = 31 * (31 * this.name.hashCode() + this.value.hashCode());
    return i + (this.file != null ? this.file.hashCode() : 0);
  }

  public String toString()
  {
    return "PostParameter{name='" + this.name + '\'' + ", value='" + this.value + '\'' + ", file=" + this.file + '}';
  }
}
