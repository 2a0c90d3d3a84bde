#!/usr/bin/env python3
"""Stand-in for the maker's resource server behind stark.common.api.StkApi.

Serves GET /resource/getTagResourceList/<tag>?page=P&pageSize=N (on any host name: StkApi's
stk.api.base setting points its requests here) from tags.json beside this file, as
{"code": 0, "msg": "ok", "data": [{"name", "thumbnail_url", "read_url"}, ...]}: page P (from 1;
0 is the first page too) of N items, or {"code": 1, "msg": ...} for an unknown tag. It also serves the thumbnails the items
name (placeholder images in thumbs/) and a plain read page for each item.

    python3 stubs/resource-server/server.py [port]      (port 8765 unless given)
"""
import html
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
LIST_PATH = '/resource/getTagResourceList/'
with open(os.path.join(HERE, 'tags.json'), encoding='utf-8') as f:
    TAGS = json.load(f)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        base = 'http://' + self.headers['Host']
        parts = url.path.strip('/').split('/')
        if url.path.startswith(LIST_PATH):
            tag = url.path[len(LIST_PATH):]
            if tag not in TAGS:
                return self.answer(200, 'application/json', json.dumps({'code': 1, 'msg': 'unknown tag ' + tag}))
            query = parse_qs(url.query)
            size = int(query.get('pageSize', ['10'])[0])
            start = max(int(query.get('page', ['1'])[0]) - 1, 0) * size
            data = [{'name': item['name'],
                     'thumbnail_url': base + '/thumbs/' + item['thumbnail'],
                     'read_url': '%s/read/%s/%d.html' % (base, tag, i)}
                    for i, item in enumerate(TAGS[tag]) if start <= i < start + size]
            return self.answer(200, 'application/json', json.dumps({'code': 0, 'msg': 'ok', 'data': data}, ensure_ascii=False))
        if len(parts) == 2 and parts[0] == 'thumbs' and os.path.isfile(os.path.join(HERE, 'thumbs', parts[1])):
            with open(os.path.join(HERE, 'thumbs', parts[1]), 'rb') as f:
                return self.answer(200, 'image/png', f.read())
        if len(parts) == 3 and parts[0] == 'read' and parts[1] in TAGS and parts[2].endswith('.html'):
            index = parts[2][:-len('.html')]
            if index.isdigit() and int(index) < len(TAGS[parts[1]]):
                name = html.escape(TAGS[parts[1]][int(index)]['name'])
                return self.answer(200, 'text/html; charset=utf-8', '<html><body><h1>%s</h1></body></html>' % name)
        self.answer(404, 'text/plain', 'not found')

    def answer(self, status, content_type, body):
        body = body if isinstance(body, bytes) else body.encode('utf-8')
        self.send_response(status)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    ThreadingHTTPServer(('localhost', port), Handler).serve_forever()
