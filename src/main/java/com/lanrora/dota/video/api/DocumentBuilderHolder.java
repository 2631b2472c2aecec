/*
 * Gives each thread its own XML DocumentBuilder, created lazily, since builders are not meant to
 * be shared across threads; a parser configuration failure surfaces as
 * ExceptionInInitializerError.
 */
package com.lanrora.dota.video.api;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

class DocumentBuilderHolder extends ThreadLocal
{
  protected DocumentBuilder createDocumentBuilder()
  {
    try
    {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder();
    }
    catch (ParserConfigurationException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  protected Object initialValue()
  {
    return createDocumentBuilder();
  }
}
