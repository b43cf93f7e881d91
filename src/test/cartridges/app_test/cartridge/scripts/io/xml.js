/**
 * Writes Xml to IMPEX/<Name> and pull-parses it: events, attributes, text, and each
 * <product> read as an XML object.
 *
 * @input Name : String
 * @input Xml : String
 */
importPackage(dw.io);

function execute(pdict) {
    var file = new File(File.IMPEX + '/' + pdict.Name);
    var writer = new FileWriter(file);
    writer.write(pdict.Xml);
    writer.close();

    var reader = new FileReader(file);
    var xsr = new XMLStreamReader(reader);
    var starts = [];
    var products = [];
    while (xsr.hasNext()) {
        xsr.next();
        if (xsr.startElement) {
            starts.push(xsr.localName);
            if (xsr.localName == 'catalog') {
                pdict.CatalogID = xsr.getAttributeValue(null, 'catalog-id');
                pdict.AttributeCount = xsr.attributeCount;
            } else if (xsr.localName == 'name') {
                pdict.Title = xsr.readElementText();
            } else if (xsr.localName == 'product') {
                var product = xsr.readXMLObject();
                products.push(product.getAttribute('product-id') + ':' + product.getElementsByTagName('price').item(0).getTextContent());
                pdict.AfterProduct = xsr.endElement + ':' + xsr.localName;
            }
        }
    }
    xsr.close();
    reader.close();
    pdict.Starts = starts.join(',');
    pdict.Products = products.join(',');
    return PIPELET_NEXT;
}
