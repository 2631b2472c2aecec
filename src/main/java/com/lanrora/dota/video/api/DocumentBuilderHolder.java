package com.lanrora.dota.video.api;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Gives each thread its own DocumentBuilder, because one builder should not be used by several
 * threads at once.
 */
class DocumentBuilderHolder extends ThreadLocal
{
  protected DocumentBuilder createDocumentBuilder()
  {
    try
    {
      DocumentBuilder localDocumentBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      return localDocumentBuilder;
    }
    catch (ParserConfigurationException localParserConfigurationException)
    {
      // A configuration failure surfaces as an Error on a thread's first get().
      throw new ExceptionInInitializerError(localParserConfigurationException);
    }
  }

  protected Object initialValue()
  {
    return createDocumentBuilder();
  }
}
